#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (v1), as the Android Gradle plugin would.

Run by the pom in the initialize phase, after the AARs are copied to target/aar and target/test-aar.
- Each AAR is unpacked to target/aar/<group.artifact>/ and its classes (classes.jar, libs/*.jar)
  into target/classes and target/aar-classes (target/test-classes for the test AARs): Maven puts
  no AAR on a class path, and kotlin-maven-plugin leaves its own output folder off its class path.
- Each AAR's res/ is copied to target/aar-res/ with the value forms aapt v1 rejects rewritten.
- aapt packages src/main/res over the libraries' res into target/resources.ap_ (Robolectric loads
  it) and writes the whole table's symbols to target/aapt/R.txt.
- The committed src/main/java/ro/elsalin/kopilot/R.java is the app's R: every value in it must
  equal the compiled table (its ids are pinned by res/values/public.xml), or the build fails.
- Each library's R class is written from its own R.txt with the values of the compiled table.
- Robolectric's com/android/tools/test_config.properties points at the manifest and the .ap_.
"""
import io, os, re, shutil, subprocess, sys, zipfile

T = 'target'
AAR, RES, OUT = f'{T}/aar', f'{T}/aar-res', f'{T}/aapt'
R_OUT = f'{T}/generated-sources/r'


def patch_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[name] = value
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, text, flags=re.S)


def copy_res(src, dst):
    macros, files = {}, []
    for root, _, names in os.walk(src):
        for n in names:
            s = os.path.join(root, n)
            d = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if n.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                if os.path.basename(root).startswith('values'):
                    text = patch_values(text, macros)
                files.append((d, text))
            else:
                shutil.copyfile(s, d)
    used = set()  # an id may be referenced above the view that declares it
    for _, text in files:
        used |= set(re.findall(r'"@id/([\w.]+)"', text))
    for d, text in files:
        for name, value in macros.items():
            text = text.replace(f'@macro/{name}', value)
        open(d, 'w', encoding='utf-8').write(text)
    if used:
        os.makedirs(f'{dst}/values', exist_ok=True)
        items = ''.join(f'<item type="id" name="{n}"/>' for n in sorted(used))
        open(f'{dst}/values/zz_ids.xml', 'w').write(f'<resources>{items}</resources>\n')


def symbols(path):
    """R.txt -> {(type, name): value string}."""
    table = {}
    for line in open(path):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line.strip())
        if m:
            table[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return table


def committed_r(path):
    table, kind = {}, None
    for line in open(path):
        c = re.search(r'public static final class (\w+)', line)
        if c:
            kind = c.group(1)
        v = re.search(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if v and kind:
            table[(kind, v.group(1))] = v.group(2)
    return table


def unpack(folder, *classes):
    for file in sorted(os.listdir(folder)):
        base = f'{folder}/{file[:-4]}'
        if not file.endswith('.aar') or os.path.isdir(base):
            continue
        with zipfile.ZipFile(f'{folder}/{file}') as aar:
            aar.extractall(base)
            for jar in aar.namelist():
                if jar == 'classes.jar' or (jar.startswith('libs/') and jar.endswith('.jar')):
                    for out in classes:
                        zipfile.ZipFile(io.BytesIO(aar.read(jar))).extractall(out)


def main():
    unpack(AAR, f'{T}/classes', f'{T}/aar-classes')
    unpack(f'{T}/test-aar', f'{T}/test-classes')
    shutil.rmtree(RES, ignore_errors=True)
    libs = []
    for name in sorted(d for d in os.listdir(AAR) if os.path.isdir(f'{AAR}/{d}')):
        base = f'{AAR}/{name}'
        manifest = open(f'{base}/AndroidManifest.xml').read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        has_res = os.path.isdir(f'{base}/res') and os.listdir(f'{base}/res')
        if has_res:
            copy_res(f'{base}/res', f'{RES}/{name}')
        libs.append((name, package, has_res))
    os.makedirs(f'{OUT}/gen', exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res']
    for name, _, has_res in libs:
        if has_res:
            cmd += ['-S', f'{RES}/{name}']
    cmd += ['-I', f'{OUT}/android.jar', '-F', f'{T}/resources.ap_', '-J', f'{OUT}/gen',
            '--output-text-symbols', OUT]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode:
        sys.exit('aapt failed:\n' + run.stderr[-6000:])
    table = symbols(f'{OUT}/R.txt')

    wrong = []
    for (kind, name), value in committed_r('src/main/java/ro/elsalin/kopilot/R.java').items():
        # aapt v1 has no res/navigation: the graph is compiled from res/menu under its pinned id.
        got = table.get(('menu' if kind == 'navigation' else kind, name))
        if got is None or int(got[1], 0) != int(value, 0):
            wrong.append(f'R.{kind}.{name}: committed {value}, compiled {got and got[1]}')
    if wrong:
        sys.exit('R.java differs from the compiled resource table:\n' + '\n'.join(wrong[:50]))

    shutil.rmtree(R_OUT, ignore_errors=True)
    for name, package, _ in libs:
        rtxt = f'{AAR}/{name}/R.txt'
        if package == 'ro.elsalin.kopilot' or not os.path.exists(rtxt):
            continue
        classes = {}
        for (kind, field), _ in symbols(rtxt).items():
            if (kind, field) in table:
                jtype, value = table[(kind, field)]
                classes.setdefault(kind, []).append(f'    public static {jtype} {field} = {value};')
        body = ''.join(f'  public static final class {k} {{\n' + '\n'.join(v) + '\n  }\n'
                       for k, v in sorted(classes.items()))
        path = f'{R_OUT}/{package.replace(".", "/")}/R.java'
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')

    config = f'{T}/test-classes/com/android/tools/test_config.properties'
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, 'w').write(
        f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
        f'android_resource_apk={os.path.abspath(T + "/resources.ap_")}\n'
        'android_custom_package=ro.elsalin.kopilot\n')


if __name__ == '__main__':
    main()
